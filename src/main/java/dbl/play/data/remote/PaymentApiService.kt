package dbl.play.data.remote

/** The API's payment endpoints under the name the payment repository gives them: ApiServiceProvider's PaymentApi. */
typealias PaymentApiService = app.api2.PaymentApi
