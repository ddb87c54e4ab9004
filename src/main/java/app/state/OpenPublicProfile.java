/*
 * Event asking the UI to open the public profile with a given id; two events are equal exactly
 * when their ids match.
 */
package app.state;

public final class OpenPublicProfile extends DetailEvent {
    public final long profileId;

    public OpenPublicProfile(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPublicProfile)) {
            return false;
        }
        OpenPublicProfile o = (OpenPublicProfile) obj;
        return this.profileId == o.profileId;
    }

    @Override
    public final int hashCode() {
        long id = this.profileId;
        // Folds the high 32 bits into the low ones, so id 1 hashes to 1 and id 4294967296 also
        // hashes to 1.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        return "OpenPublicProfile(id=" + this.profileId + ")";
    }
}
