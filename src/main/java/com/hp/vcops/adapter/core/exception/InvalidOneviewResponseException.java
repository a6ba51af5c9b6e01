package com.hp.vcops.adapter.core.exception;

public class InvalidOneviewResponseException extends Exception {

	/**
	 * Changing this value breaks deserializing instances written with the current one.
	 */
	private static final long serialVersionUID = -4647419582021819237L;

	/** * Constructs an <code>Exception</code> with <code>null</code>
     * as its error detail message.
     */
    public InvalidOneviewResponseException(){
        super();
    }

    /**
     * Both boolean flags are ignored here, so suppression and stack trace capture always stay on.
     */
    public InvalidOneviewResponseException(String message, Throwable cause,
                        boolean enableSuppression,
                        boolean writableStackTrace){
        super(message, cause);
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
    public InvalidOneviewResponseException(String message, Throwable cause){
        super(message, cause);
    }

    /**
     * Constructs an <code>Exception</code> with the specified detail message.
     *
     * @param message    the detail message. The detail message is saved for
     *                   later retrieval by the {@link Throwable#getMessage()} method.
     */
    public InvalidOneviewResponseException(String message){
        super(message);
    }

    public InvalidOneviewResponseException(Throwable cause) {
        super(cause);
    }
}
