package sections

/** The store home's action that opens the voucher redemption. */
object ActionRedeemVoucher : Section
