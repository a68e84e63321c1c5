/*
 * Supplies one filled-in SocialProfile for Compose previews, so profile layouts render with every
 * section populated. buildParams first builds the work experience, specialty, interest, language,
 * education and qualification lists as locals, then passes them all into a single SocialProfile.
 * values turns that one-item list into the sequence that the preview tooling iterates.
 */
package com.evrovik.manasocial.utils.datapreview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evrovik.entities.file.kxs.ExtFileInfo
import com.evrovik.entities.manasocial.Education
import com.evrovik.entities.manasocial.ExpPosition
import com.evrovik.entities.manasocial.Language
import com.evrovik.entities.manasocial.SocialProfile
import com.evrovik.entities.manasocial.SocialQualification
import com.evrovik.entities.manasocial.Specialty
import com.evrovik.entities.manasocial.WorkExperience

class ProfilePreviewProvider : PreviewParameterProvider<SocialProfile> {

    private fun buildParams(): List<SocialProfile> {
        // One employer with two positions; the avatar uses the same image URL for its original,
        // thumbnail and preview paths.
        val listWorkExp = listOf(WorkExperience(
            companyName = "Google",
            companyAvatar = ExtFileInfo().copy(
                originalPath = "https://preview.example/main_feature/ic_consult_doctor_w_o_medicine.png",
                thumbPath = "https://preview.example/main_feature/ic_consult_doctor_w_o_medicine.png",
                previewPath = "https://preview.example/main_feature/ic_consult_doctor_w_o_medicine.png"
            ),
            positions = listOf(ExpPosition(
                title = "Software Engineer",
                startDateRaw = "2019-01-01",
                endDateRaw = "2021-01-01"
            ),
                ExpPosition(
                    title = "Any Stack Engineer",
                    startDateRaw = "2019-01-01",
                    endDateRaw = "2021-01-01"
                )
            )
        ))
        // The repeated entries give four items but only three distinct names.
        val specialties = listOf(Specialty(name = "Android"),
            Specialty(name = "iOS"),
            Specialty(name = "LoremIspum dummyh"),
            Specialty(name = "LoremIspum dummyh"))

        val interests = listOf("Android",
            "iOS",
            "LoremIspum dummyh",
            "LoremIspum dummyh")

        // Two languages, each with a code and a display name.
        val languages = listOf(Language(code = "vi", name = "Vietnamese"),
            Language(code = "malay", name = "Malaysia"))

        val qualifications = listOf(Education(schoolName = "University of Science",
            graduateDateRaw = "2019-08-24"),
            Education(schoolName = "University of Science",
            graduateDateRaw = "2019-08-24"))

        val educations = listOf(SocialQualification(name = "Bachelor",
            issuedBy = "University of Science",
            issuedDate = "2019-08-24"))

        // The Education list is passed as educations and the SocialQualification list as
        // qualifications, which is the reverse of their local names.
        return listOf(SocialProfile(
            headline = "Lorem Ipsum is simply dummy text",
            about = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s",
            interests = interests,
            specialties = specialties,
            languages = languages,
            educations = qualifications,
            experiences = listWorkExp,
            qualifications = educations
        ))
    }

    /**
     * The getter calls buildParams on every read, so the profile is rebuilt each time.
     */
    override val values: Sequence<SocialProfile>
        get() = buildParams().asSequence()

}
