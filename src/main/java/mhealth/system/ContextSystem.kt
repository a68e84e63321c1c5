package mhealth.system

/**
 * App-wide services looked up by key; the Application implements it (through AppServiceDelegation).
 */
interface ContextSystem {
    fun <T> getService(service: CustomService<T>): T
}
