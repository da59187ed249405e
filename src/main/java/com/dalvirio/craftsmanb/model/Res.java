package com.dalvirio.craftsmanb.model;

/**
 * Plain API answer: whether the call succeeded and the server's message.
 */
public class Res {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
