package unnamed

/** Where ControlsAction kind 0 hands its action to ActionHandler.handle (no member of it is read). */
interface ActionContext

/** The options ControlsAction kind 0 passes on to ActionHandler.handle (no member of it is read). */
interface ActionOptions
