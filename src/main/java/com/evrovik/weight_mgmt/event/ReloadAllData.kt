/*
 * Declares an empty class whose instances carry no data or state.
 */
package com.evrovik.weight_mgmt.event

class ReloadAllData
