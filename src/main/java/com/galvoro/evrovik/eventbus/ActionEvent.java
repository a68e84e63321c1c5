/*
 * Carries a payload of any type together with an Action tag that says what happened to it; both
 * fields are public and mutable.
 */
package com.galvoro.evrovik.eventbus;

public class ActionEvent<T> {
    public enum Action {
        DEFAULT,
        DELETED,
        UPDATED,
        CREATED,
        USER_LOGIN,
        USER_LOGOUT,
        USER_LOGOUT_DONE
    }

    /**
     * Stays DEFAULT when the object is built with no arguments or with data alone.
     */
    public Action action = Action.DEFAULT;
    public T data;


    public ActionEvent() {
    }

    public Action getAction() {
        return action;
    }

    public T getData() {
        return data;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ActionEvent(T data) {
        this();
        this.data = data;
    }

    public ActionEvent(Action action, T data) {
        this(data);
        this.action = action;
    }

}
