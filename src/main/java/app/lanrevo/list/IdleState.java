/*
 * Stateless singleton status that PagingViewModel uses as the starting status.
 */
package app.lanrevo.list;

import belsaza.GiftsStatus;

public final class IdleState extends GiftsStatus {
   public static final IdleState INSTANCE = new IdleState();
}
