/*
 * An empty class that exists only to carry the BindingBuildInfo annotation for Android data
 * binding.
 */
package com.galvoro.evrovik;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
