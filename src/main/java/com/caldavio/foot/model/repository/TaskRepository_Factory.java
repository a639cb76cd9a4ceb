/*
 * Supplies TaskRepository objects to Dagger: get() builds a new one per call through
 * newInstance(); create() returns one shared factory.
 */
package com.caldavio.foot.model.repository;

import dagger.internal.Factory;

public final class TaskRepository_Factory implements Factory<TaskRepository> {
  @Override
  public TaskRepository get() {
    return newInstance();
  }

  public static TaskRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskRepository newInstance() {
    return new TaskRepository();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first initialization of this holder class.
     */
    private static final TaskRepository_Factory INSTANCE = new TaskRepository_Factory();

    private InstanceHolder() {
    }
  }
}
