/*
 * Passes an id and a ChannelRepository to its MediaSendViewModel superclass and also keeps both in
 * public final fields.
 */
package app.chat.media;

import app.mvi.MviViewModel;

import app.socket.ChannelRepository;

public final class LoadRequest extends mediasend.MediaSendViewModel {
    public final long id;
    public final ChannelRepository params;

    public LoadRequest(long id, ChannelRepository params) {
        super(id, params);
        this.id = id;
        this.params = params;
    }
}
