package unnamed

/** What SearchSessionManager opens: a catalogue channel (title, subtitle, link and source URL are ChannelInfo's). */
typealias StreamItem = ChannelInfo
