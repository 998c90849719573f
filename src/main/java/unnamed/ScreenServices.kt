package unnamed

/** The services the screens' actions reach through AppContainer.services(). */
class ScreenServices(
    @JvmField val player: PlayerController,
    @JvmField val guide: GuideService,
)
