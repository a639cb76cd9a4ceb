package com.caldavio.foot.model.bean;

/**
 * The envelope of every server answer: code, desc and the operation's data.
 */
public class BaseEntity<T> {
  public static final int SUCCESS = 200;

  public int code;
  public String desc;
  public T data;

  public BaseEntity(int code, String desc, T data) {
    this.code = code;
    this.desc = desc;
    this.data = data;
  }

  public boolean isSuccess() {
    return code == SUCCESS;
  }
}
