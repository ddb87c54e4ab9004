package app.address

import androidx.fragment.app.Fragment

/** What a shipping address's menu acts on: the fragment that lists the addresses. */
class ShippingAddressActions(val fragment: Fragment)
