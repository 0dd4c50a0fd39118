package app.trip

import app.network.CmsService

/**
 * Trip types arrive with the contents (ContentDataSource); ContentCache.getSortedTripTypes lists them.
 */
class TripDataSource(
    private val repository: TripRepository,
    private val cmsService: CmsService
)
