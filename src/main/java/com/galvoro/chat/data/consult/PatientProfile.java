/*
 * Gson model for a patient's id and latest medical condition and drug allergy text, mapped from
 * snake_case JSON keys; @Expose matters only when Gson excludes unannotated fields.
 */
package com.galvoro.chat.data.consult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PatientProfile {
      /**
       * id is a boxed Integer, so it stays null when the key is absent instead of defaulting to 0;
       * the two string fields likewise stay null.
       */
      @Expose
    @SerializedName("id")
    private Integer id;
      @Expose
    @SerializedName("latest_medical_condition")
    private String latestMedicalCondition;
      @Expose
    @SerializedName("latest_drug_allergies")
    private String latestDrugAllergies;

    public Integer getId() {
        return id;
    }

    public String getLatestDrugAllergies() {
        return latestDrugAllergies;
    }

    public String getLatestMedicalCondition() {
        return latestMedicalCondition;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLatestDrugAllergies(String latestDrugAllergies) {
        this.latestDrugAllergies = latestDrugAllergies;
    }

    public void setLatestMedicalCondition(String latestMedicalCondition) {
        this.latestMedicalCondition = latestMedicalCondition;
    }
}
