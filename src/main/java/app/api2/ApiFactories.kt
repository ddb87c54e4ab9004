package app.api2

import retrofit2.Retrofit

// Koin's module declarations build these services from the app's Retrofit, one call per interface.

fun ShortVideoApi(retrofit: Retrofit): ShortVideoApi = retrofit.create(ShortVideoApi::class.java)

fun SupportApi(retrofit: Retrofit): SupportApi = retrofit.create(SupportApi::class.java)

fun OnboardingApi(retrofit: Retrofit): OnboardingApi = retrofit.create(OnboardingApi::class.java)

fun SchoolApi(retrofit: Retrofit): SchoolApi = retrofit.create(SchoolApi::class.java)
