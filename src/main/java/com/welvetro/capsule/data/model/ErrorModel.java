package com.welvetro.capsule.data.model;

/**
 * An error shown to the user. code is the HTTP status, or null when there is none (no connection).
 */
public class ErrorModel {

    public enum ErrorType {
        CONNECTION,
        OTHER
    }

    private final Integer code;
    private final String message;
    private final ErrorType errorType;

    public ErrorModel(Integer code, String message, ErrorType errorType) {
        this.code = code;
        this.message = message;
        this.errorType = errorType;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
