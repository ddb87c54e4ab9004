package presenters

import presenter.BasePresenter

/**
 * Presenter of the quest detail screen: loads the quest summary for its view.
 */
class QuestDetailShowPresenter : BasePresenter()
