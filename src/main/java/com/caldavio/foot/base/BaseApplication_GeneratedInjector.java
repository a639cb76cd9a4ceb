/*
 * Entry point, installed in the singleton component, through which the application object gets its
 * fields injected; SingletonC implements it.
 */
package com.caldavio.foot.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
