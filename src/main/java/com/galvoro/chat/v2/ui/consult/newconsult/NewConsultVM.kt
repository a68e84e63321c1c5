/*
 * Loads the consultation options and the patient's doctors for a new consult and publishes them as
 * one flat list of typed rows. Construction calls fetchData, which runs three concurrent requests
 * inside runAPI: pools from the Firebase data center keyed by market, trusted doctors, and recent
 * doctors. It then stores the pools in defaultPools and calls buildRows, which reads that field,
 * so the assignment has to come first. Rows appear in this order: pools, find-a-provider, an
 * optional header, trusted doctors, then recent doctors.
 */
package com.galvoro.chat.v2.ui.consult.newconsult

import android.app.Application
import android.net.Uri

import com.evrovik.entities.appt.DoctorProfile
import com.evrovik.entities.consult.DoctorInfoNewChat
import com.evrovik.entities.firebase.PoolsInNewConsult
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.entities.iam.patient.getMarketID
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.extensions.toResUri
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.firebase.IFirebaseDataCenter
import com.galvoro.evrovik.data.firebase.PoolsInNewConsultData
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class NewConsultVM @Inject constructor(
	schedulersFacade: SchedulersFacade,
	application: Application,
	private val consultService: NewTeleConsultService,
	private val userPrefs: UserPrefs,
	private val dataManager: DataManager,
	private val firebaseDataCenter: IFirebaseDataCenter
) : BaseViewModel(schedulersFacade, application) {

	/**
	 * Row type codes passed as the first argument of each RowContainer so the list's consumers can
	 * tell row kinds apart.
	 */
	companion object {
		const val ROW_POOL = 0
		const val ROW_JUST_VIEW = 1
		const val ROW_TRUSTED_DOCTOR = 2
		const val ROW_RECENT_DOCTOR = 3
		const val ROW_FIND_A_PROVIDER = 4
	}

	internal val rowsLD = RowsLiveData()
	/**
	 * Replaced on every successful fetchData and read by buildRows when it builds the pool rows.
	 */
	var defaultPools: List<PoolsInNewConsult> = listOf()
		private set

	/**
	 * Read from userPrefs on first access and then cached for the life of this view model.
	 */
	val apptProfile: IamPatient? by lazy {
		userPrefs.iamPatient
	}

	init {
		fetchData()
	}

	private fun buildRows(trustedDoctors: List<DoctorProfile>, recentDoctors: List<DoctorInfoNewChat>) {
		val rows = mutableListOf<RowContainer<*, *>>()

		// Missing names or descriptions become empty strings, and a missing icon stays null.
		rows += defaultPools
			.map {
				RowContainer(
					ROW_POOL,
					it,
					UIConsultOption(
						icon = it.icon?.let { icon -> Uri.parse(icon) },
						name = it.name ?: "",
						description = it.description ?: ""
					)
				)
			}

		// Added even when there are no pools, so it is the first row for imported-record patients.
		rows += RowContainer(
			ROW_FIND_A_PROVIDER,
			"",
			UIConsultOption(
				icon = R.drawable.ic_find_a_provider.toResUri(),
				name = getString(R.string.find_a_provider),
				description = getString(R.string.hint_find_a_provider)
			)
		)
		// Recent doctors that are already trusted are listed only once, as trusted
		val trustedDoctorIds = trustedDoctors.map { it.id }.toSet()
		val displayedRecentDoctors = recentDoctors.filter { !trustedDoctorIds.contains(it.id) }
		// For example, trusted [A] with recent [A, B] shows the header, then A as trusted and B as
		// recent; with no doctors at all the header is left out.
		if(trustedDoctors.isNotEmpty() || displayedRecentDoctors.isNotEmpty()) {
			rows += RowContainer(
				ROW_JUST_VIEW,
				"",
				getString(R.string.consult_your_providers)
			)
		}
		rows += trustedDoctors
			.map {
				RowContainer(
					ROW_TRUSTED_DOCTOR,
					it.id,
					UIDoctor(
						avatar = it.avatarUrl?.let { avatarUrl -> Uri.parse(avatarUrl) },
						name = it.name ?: "",
						title = it.title ?: "",
						trusted = true
					)
				)
			}

		rows += displayedRecentDoctors
			.map {
				RowContainer(
					ROW_RECENT_DOCTOR,
					it.id,
					UIDoctor(
						avatar = it.avatar?.let { avatar -> Uri.parse(avatar) },
						name = it.fullName ?: "",
						title = it.title ?: "",
						trusted = false
					)
				)
			}
		// postValue lets this run off the main thread, and observers receive the latest list.
		rowsLD.postValue(rows)
	}

	fun fetchData() {
		runAPI(block = {
			val patientId = userPrefs.getPatientId()
			val isTrustedModel = isTrustedModel()

			val pools = async {
				// Patients with an imported record get no pool rows.
				if (isTrustedModel) return@async listOf()
				val marketID = apptProfile?.getMarketID()
				val poolV2Data = PoolsInNewConsultData(String.format("pool_in_new_consult_%s", marketID))
				// A null result from Firebase becomes an empty list.
				return@async firebaseDataCenter.fetchKeyV2(poolV2Data) ?: listOf()
			}

			val trustedDoctorsDeferred = async {
				dataManager.getTrustedDoctors()
			}

			val recentDoctorsDeferred = async {
				consultService.getRecentDoctors(patientId).data
			}

			val (fetchedPools, fetchedTrustedDoctors, recentDoctors) = awaitAll(pools, trustedDoctorsDeferred, recentDoctorsDeferred)

			@Suppress("UNCHECKED_CAST")
			defaultPools = fetchedPools as List<PoolsInNewConsult>
			@Suppress("UNCHECKED_CAST")
			buildRows(fetchedTrustedDoctors as List<DoctorProfile>, recentDoctors as List<DoctorInfoNewChat>)
		})
	}

	/**
	 * False when there is no stored patient profile.
	 */
	fun isTrustedModel() = apptProfile?.isImportedRecord() == true
}
