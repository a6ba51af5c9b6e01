package com.hp.vcops.adapter.core.exception;

/**
 * A checked exception, so callers must catch or declare it.
 */
public class HPOneViewConnectionException extends Exception {

	 private static final long serialVersionUID = 1L;
     /**
      * Constructs an <code>Exception</code> with <code>null</code>
      * as its error detail message.
      */
     public HPOneViewConnectionException(){
         super();
     }

     /**
      * Passing false for enableSuppression makes addSuppressed a no-op, and false for
      * writableStackTrace skips capturing the stack trace.
      */
     public HPOneViewConnectionException(String message, Throwable cause,
                         boolean enableSuppression,
                         boolean writableStackTrace){
         super(message, cause, enableSuppression, writableStackTrace);
     }

     /**
      * Constructs an <code>Exception</code> with the specified detail message.
      *
      * @param message    the detailed message. The detail message is saved for
      *                   later retrieval by the {@link Throwable#getMessage()} method.
      * @param cause      the cause (which is saved for later retrieval by the
      *                   {@link Throwable#getCause()} method).  (A <tt>null</tt> value is
      *                   permitted, and indicates that the cause is nonexistent or unknown.)
      */
     public HPOneViewConnectionException(String message, Throwable cause){
         super(message, cause);
     }

     /**
      * Constructs an <code>Exception</code> with the specified detail message.
      *
      * @param message    the detail message. The detail message is saved for
      *                   later retrieval by the {@link Throwable#getMessage()} method.
      */
     public HPOneViewConnectionException(String message){
         super(message);
     }

     /**
      * With no message given, getMessage() returns cause.toString(), or null when cause is null.
      */
     public HPOneViewConnectionException(Throwable cause) {
         super(cause);
     }
}
