/*
 * Hosts the lab result screens in the activity's content view and exposes its navigation manager
 * to child fragments through provideChildNav. getIntent stores the lab result type as extras in
 * the form LabResultListFragment builds them. onCreate then hands those extras to the first list
 * page.
 */
package com.galvoro.evrovik.ui.labresults;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvoro.core.ui.nav.ActivityNavManager;
import com.galvoro.core.ui.nav.AppNavigationManager;
import com.galvoro.core.ui.nav.NavigationManager;
import com.galvoro.core.ui.nav.NavigationManagerHost;

import org.jetbrains.annotations.NotNull;

/**
 * Activity hosting the lab result fragments, starting with LabResultList
 */
public class LabResultsActivity extends AppCompatActivity implements NavigationManagerHost {

  public NavigationManager childNav;

  public static Intent getIntent(Context context, LabResultType labResultType) {
    Intent intent = new Intent(context, LabResultsActivity.class);
    Bundle bundle = LabResultListFragment.Companion.createArgs(labResultType);
    intent.putExtras(bundle);
    return intent;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppNavigationManager navManager = new ActivityNavManager(android.R.id.content, getSupportFragmentManager(), this);
    childNav = navManager;

    // Shows the list only when no page is active, so a page the fragment manager restored after
    // recreation is not added a second time.
    if (navManager.getActivePage() == null) {
      Bundle extra = getIntent().getExtras();
      childNav.showPage(LabResultListFragment.Companion.newInstance(extra),false, false);
    }
  }

  @NotNull
  @Override
  public NavigationManager provideChildNav() {
    return childNav;
  }
}
