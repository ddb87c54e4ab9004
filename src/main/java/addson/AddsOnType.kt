package addson

/**
 * The add-ons a user can buy with coins: the friend finder's upgrades and unlocks, and the chat's
 * AI assistant.
 */
enum class AddsOnType {
    UPGRADE_FINDER,
    GENDER,
    LOCATION,
    FREE_ENTRY_CHARGES,
    UNLOCK_UPGRADE_FINDER,
    AI_ASSISTANT,
}
