package w

/**
 * Values by int key: [q] holds the keys in ascending order, [A] the value of each key at the same
 * index, [B] how many slots are in use. A removed value is marked by [h_2.b].
 */
class j {

    @JvmField
    var q = IntArray(10)

    @JvmField
    var A = arrayOfNulls<Any>(10)

    @JvmField
    var B = 0
}
