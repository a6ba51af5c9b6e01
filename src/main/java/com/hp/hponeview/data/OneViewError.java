/*
 * Public-field holder for an error's message, code, source, details, nested errors and recommended
 * actions.
 */
package com.hp.hponeview.data;

public class OneViewError {

    public String[] recommendedActions;
    public String   message;
    public String   errorCode;
    public String[] nestedErrors;
    public String   details;
    public Object   data;
    public String   errorSource;
}
