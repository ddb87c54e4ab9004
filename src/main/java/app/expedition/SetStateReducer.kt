/*
 * Used as a state update function, it builds a whole new StoreExpeditionState from the services
 * and selection it was given and ignores the old state. Both stateValue branches give the same
 * result, with status CardLoadEvent.INSTANCE.
 */
package app.expedition

class SetStateReducer(
    private val services:ArrayList<Service>?,
    private val selService: Service?,
    private val stateValue:Int
):(StoreExpeditionState) -> StoreExpeditionState{
    override fun invoke(oldState: StoreExpeditionState): StoreExpeditionState=
        when(stateValue){
            0-> StoreExpeditionState(
                services = services,
                selectedService = selService,
                status = CardLoadEvent.INSTANCE
            )
            else-> StoreExpeditionState(
                services = services,
                selectedService = selService,
                status = CardLoadEvent.INSTANCE
            )
        }

}
