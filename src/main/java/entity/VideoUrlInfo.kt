package entity

/**
 * A list item that VideoPagerManager can play: the address of its video.
 */
interface VideoUrlInfo {
    val videoUrl: String?
}
