// Stand-in for the Anura SDK: the sex-assigned-at-birth answer of the questionnaire (shaped like Diabetes).
package ai.dordevik.anurasdk.core.entity

sealed interface SexAssignedAtBirth {
    class Male(val value: String = "male") : SexAssignedAtBirth
    class Female(val value: String = "female") : SexAssignedAtBirth
    class NotProvided(val value: String = "0") : SexAssignedAtBirth
}
