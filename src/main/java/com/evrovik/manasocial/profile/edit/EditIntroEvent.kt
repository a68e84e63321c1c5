/*
 * A closed set of one-off events carried on EditIntroVM's event flow.
 */
package com.evrovik.manasocial.profile.edit

sealed class EditIntroEvent {
    data object RandomPhoto: EditIntroEvent()
    data object SelectPhoto: EditIntroEvent()
    data object Updated: EditIntroEvent()
}
