package download

/**
 * Handle of the service that runs a file download (the type of DownloadInfo.service).
 */
interface DownloadService
