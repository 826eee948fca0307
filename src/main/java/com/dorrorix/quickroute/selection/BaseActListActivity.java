/*
 * Fixes the screen's binding type to ActivityActBinding, which BindingActivity inflates by
 * reflection.
 */
package com.dorrorix.quickroute.selection;

import app.ui.binding.ActivityActBinding;

import com.dorrorix.quickroute.base.HiltBaseActivity;

public abstract class BaseActListActivity extends HiltBaseActivity<ActivityActBinding> {
}
