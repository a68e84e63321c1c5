// Stand-in for the Anura SDK: the states a measurement pipeline goes through.
package ai.dordevik.anurasdk.core.states

enum class MeasurementState {
    Off, Idle, Calibrating, Extracting, Hold, ReadyToMeasure, Measuring, Analyzing, Complete, Failure, Locked
}
