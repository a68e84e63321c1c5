package com.evrovik.weight_mgmt.doctor

// Runs the wrapped action.
class ActionWrapperLambda(
    val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Adapts any () -> Unit to this class type without adding behaviour.
        action()
    }
}
