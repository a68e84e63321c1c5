/*
 * Lets the application graph inject an ActivityInviteFriend: the module names a subcomponent for
 * that activity, and the binding places its Factory in a multibound map under the
 * ActivityInviteFriend class key.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.home.profile.invite_friend.ActivityInviteFriend;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ActivityBuildersModule_BindActivityInviteFriend$app_prodRelease
                .ActivityInviteFriendSubcomponent.class)
public abstract class ActivityBuildersModule_BindActivityInviteFriend$app_prodRelease {
  /**
   * Abstract with no body: the parameter type alone decides the map value, and the graph accepts
   * only one entry per class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityInviteFriend.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityInviteFriendSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityInviteFriendSubcomponent
      extends AndroidInjector<ActivityInviteFriend> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActivityInviteFriend> {}
  }
}
