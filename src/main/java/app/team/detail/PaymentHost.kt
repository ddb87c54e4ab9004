package app.team.detail

/** An activity that can host a team's invoice and payment screens. */
interface PaymentHost
