package store.shipping.ui

/** What a screen hands to its view model when the model is made: Koin's parameters definition. */
typealias ActivityArgs = org.koin.core.parameter.ParametersDefinition
