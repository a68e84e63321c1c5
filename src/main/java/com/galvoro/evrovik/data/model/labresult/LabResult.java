/*
 * Holds one lab result as Gson maps JSON keys onto private fields, each exposed by a plain getter
 * and, except the instruction note, a setter. Nested parts such as clinic, doctor, patient, files
 * and test info are separate model objects kept by reference. The only logic is in getTitle, which
 * fills a missing title from the test info the first time it is read and keeps that value.
 */
package com.galvoro.evrovik.data.model.labresult;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class LabResult {

    @SerializedName("abnormal")
    private Abnormal abnormal;
    @SerializedName("acknowledged_at")
    private Date acknowledgedAt;
    @SerializedName("clinic")
    private Clinic clinic;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("doctor")
    private LabDoctor doctor;
    /**
     * Starts null, so a result whose JSON lacks "files" yields null from getFiles rather than an
     * empty list.
     */
    @SerializedName("files")
    private List<File> files = null;
    @SerializedName("instruction")
    private InstructionNote instructionNote;
    @SerializedName("lab_report_id")
    private String labReportId;
    @SerializedName("object")
    private String object;
    @SerializedName("patient")
    private Patient patient;
    /**
     * The Boolean wrapper keeps three states: true, false, or null when the key was absent.
     */
    @SerializedName("patient_acknowledged")
    private Boolean patientAcknowledged;
    @SerializedName("patient_viewed")
    private Boolean patientViewed;
    @SerializedName("private_note")
    private String privateNote;
    @SerializedName("professional_advice")
    private ProfessionalAdvice professionalAdvice;
    /**
     * Primitive int, so a missing "provider_category" key reads as 0, unlike the nullable status
     * below.
     */
    @SerializedName("provider_category")
    private int providerCategory;
    @SerializedName("sent_at")
    private Date sentAt;
    @SerializedName("status")
    private Integer status;
    @SerializedName("test_info")
    private TestInfo testInfo;
    @SerializedName("title")
    private String title;

    /**
     * No args constructor for use in serialization
     *
     */
    public LabResult() {
    }

    public Abnormal getAbnormal() {
        return abnormal;
    }

    public Date getAcknowledgedAt() {
        return acknowledgedAt;
    }

    public Clinic getClinic() {
        return clinic;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public LabDoctor getDoctor() {
        return doctor;
    }

    public List<File> getFiles() {
        return files;
    }

    /**
     * The class has no matching setter; the instruction note comes only through the "instruction"
     * key here.
     */
    public InstructionNote getInstructionNote() {
        return instructionNote;
    }

    public String getLabReportId() {
        return labReportId;
    }

    public String getObject() {
        return object;
    }

    public Patient getPatient() {
        return patient;
    }

    public Boolean getPatientAcknowledged() {
        return patientAcknowledged;
    }

    public Boolean getPatientViewed() {
        return patientViewed;
    }

    public String getPrivateNote() {
        return privateNote;
    }

    public ProfessionalAdvice getProfessionalAdvice() {
        return professionalAdvice;
    }

    public int getProviderCategory() {
        return providerCategory;
    }

    public Date getSentAt() {
        return sentAt;
    }

    public Integer getStatus() {
        return status;
    }

    public TestInfo getTestInfo() {
        return testInfo;
    }

    /**
     * Derives a title when none came from JSON by joining the test names with commas and no
     * spaces, so names "CBC" and "Lipid" give "CBC,Lipid". The result is stored in title, so later
     * test info changes are not reflected unless setTitle(null) clears it. With no title and no
     * test info it returns null.
     */
    public String getTitle() {
        if (title == null && testInfo != null)
            title = TextUtils.join(",",testInfo.getTestNames());
        return title;
    }

    public void setAbnormal(Abnormal abnormal) {
        this.abnormal = abnormal;
    }

    public void setAcknowledgedAt(Date acknowledgedAt) {
        this.acknowledgedAt = acknowledgedAt;
    }

    public void setClinic(Clinic clinic) {
        this.clinic = clinic;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setDoctor(LabDoctor doctor) {
        this.doctor = doctor;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setLabReportId(String labReportId) {
        this.labReportId = labReportId;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public void setPatientAcknowledged(Boolean patientAcknowledged) {
        this.patientAcknowledged = patientAcknowledged;
    }

    public void setPatientViewed(Boolean patientViewed) {
        this.patientViewed = patientViewed;
    }

    public void setPrivateNote(String privateNote) {
        this.privateNote = privateNote;
    }

    public void setProfessionalAdvice(ProfessionalAdvice professionalAdvice) {
        this.professionalAdvice = professionalAdvice;
    }

    public void setProviderCategory(int providerCategory) {
        this.providerCategory = providerCategory;
    }

    public void setSentAt(Date sentAt) {
        this.sentAt = sentAt;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTestInfo(TestInfo testInfo) {
        this.testInfo = testInfo;
    }

    /**
     * Setting null lets the next getTitle call rebuild the title from the test info.
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
