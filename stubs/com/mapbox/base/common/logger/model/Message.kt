// Stand-in for Mapbox base common logger (com.mapbox.base:common): the text of a log line.
package com.mapbox.base.common.logger.model

class Message
