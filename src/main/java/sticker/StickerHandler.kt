package sticker

/**
 * The handler the image-text editor may hold for its sticker layer. The editor only keeps it; it
 * calls nothing on it.
 */
interface StickerHandler
