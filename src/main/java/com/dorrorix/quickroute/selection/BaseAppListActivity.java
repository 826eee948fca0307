/*
 * Fixes the screen's binding type to ActivityAppBinding, which BindingActivity inflates by
 * reflection.
 */
package com.dorrorix.quickroute.selection;

import app.ui.binding.ActivityAppBinding;

import com.dorrorix.quickroute.base.HiltBaseActivity;

public abstract class BaseAppListActivity extends HiltBaseActivity<ActivityAppBinding> {
}
