/*
 * An immutable status, data and message triple, built only through the static factories because
 * the constructor is private. Each factory fills just the fields its status uses and leaves the
 * rest null.
 */
package com.welvetro.capsule.data.network;

/**
 * A request state for LiveData: LOADING, SUCCESS with optional data, or ERROR with the
 * throwable's message.
 */
public class Resource<T> {

    private final Status status;
    private final T data;
    private final String message;

    private Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * Equivalent to success(null).
     */
    public static <T> Resource<T> success() {
        return new Resource<>(Status.SUCCESS, null, null);
    }

    /**
     * throwable must be non-null. If its getMessage returns null, the result is an ERROR with a
     * null message.
     */
    public static <T> Resource<T> error(Throwable throwable) {
        return new Resource<>(Status.ERROR, null, throwable.getMessage());
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
