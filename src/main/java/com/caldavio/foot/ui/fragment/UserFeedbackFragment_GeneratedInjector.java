package com.caldavio.foot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent; Hilt_UserFeedbackFragment casts its component to this type before
 * injecting.
 */
@OriginatingElement(
    topLevelClass = UserFeedbackFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserFeedbackFragment_GeneratedInjector {
  void injectUserFeedbackFragment(UserFeedbackFragment userFeedbackFragment);
}
