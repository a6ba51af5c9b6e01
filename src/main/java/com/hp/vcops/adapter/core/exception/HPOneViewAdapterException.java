package com.hp.vcops.adapter.core.exception;

/**
 * A checked exception, so callers must catch or declare it.
 */
public class HPOneViewAdapterException extends Exception {

	 private static final long serialVersionUID = 1L;
     /**
      * Constructs an <code>Exception</code> with <code>null</code>
      * as its error detail message.
      */
     public HPOneViewAdapterException(){
         super();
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
     public HPOneViewAdapterException(String message, Throwable cause){
         super(message, cause);
     }

     /**
      * Constructs an <code>Exception</code> with the specified detail message.
      *
      * @param message    the detail message. The detail message is saved for
      *                   later retrieval by the {@link Throwable#getMessage()} method.
      */
     public HPOneViewAdapterException(String message){
         super(message);
     }

     /**
      * With no message given, getMessage() returns cause.toString(), or null when cause is null.
      */
     public HPOneViewAdapterException(Throwable cause) {
         super(cause);
     }
}
