// Stand-in for the Anura SDK (DFX extraction library): the face values of the questionnaire.
package ai.dordevik.dfx;

public enum FaceValue {
    DFX_DIABETES_NONE,
    DFX_DIABETES_TYPE1,
    DFX_DIABETES_TYPE2,
    DFX_SEX_ASSIGNED_MALE_AT_BIRTH,
    DFX_SEX_ASSIGNED_FEMALE_AT_BIRTH,
    DFX_SEX_NOT_PROVIDED
}
