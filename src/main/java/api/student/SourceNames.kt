package api.student

// The academy's Koin module registers each Retrofit interface under one name, builds it under
// another and hands it on under a third. These names join the ones that stand for the same
// interface, so that what is registered is what its users get.

/** The albums and payment methods, as academy.payment.result.DefinitionFactory builds them. */
typealias RemoteRankingSource = RemoteCodeSource

/** The leave requests, as the academy module registers and app.modules hands them on. */
typealias RemoteStudentSource = PassportApi

/** The schedules and reschedules, as the academy module registers them. */
typealias RemoteAttendanceSource = RemoteSchoolSource

/** The invoices, as the academy module registers them. */
typealias RemoteRankSource = RemoteDataSource

/** The invoices, as academy.payment.result.DefinitionFactory builds them. */
typealias RemoteMatchSource = RemoteDataSource

/** The physical development reports, as the academy module registers them. */
typealias RemoteReportSource = RemoteCartSource

/** The physical development reports, as academy.payment.result.DefinitionFactory builds them. */
typealias RemoteTeamSource = RemoteCartSource
