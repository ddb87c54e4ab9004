package extension

/** Supplies the constructor of a media extension's extractor when the extension is there. */
interface ExtensionSupplier
