/*
 * Lists the service kinds, each carrying a private lowercase string value.
 */
package com.evrovik.entities

enum class EvroVikServiceType(private val value: String) {
	IAM("iam"), FORUM("forum"), ALERT("alert"), PROMOTION("promotion"),
	TELECONSULT("teleconsult")
}
