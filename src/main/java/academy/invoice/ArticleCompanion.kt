package academy.invoice

/** The marker that a screen fragment's companion holds, one for each fragment class. It has no state. */
class ArticleCompanion
