/*
 * Turns a team's roles and members into a flat list of grid cells. Each competition role gives one
 * cell per allowed slot, holding the matching member or, when no member is left for that slot, the
 * TeamRole itself as an empty placeholder. onBindViewHolder draws members with avatar, status
 * icon, name and role. It draws placeholders with a label that, when editable, reads "Add" plus
 * the role name and is clickable. Clicks go through ClickListener with kind 4 for members and kind
 * 5 for roles.
 */
package app.team.detail;

import dbl.play.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import dbl.play.R;
import dbl.play.model.match.CompetitionRole;
import dbl.play.model.team.TeamMember;
import dbl.play.model.team.TeamRole;

import text.BracketFormatter;
import viewutils.ViewInflater;
import listeners.ClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TeamMemberAdapter extends ItemAdapter {

    public final List members;
    public final boolean editable;

    /**
     * items is built once here from the two lists, so later changes to members are not shown until
     * a new adapter is built. For example, a role with getMaxMember 3 and two members holding it
     * gives the cells [member A, member B, role].
     */
    public TeamMemberAdapter(List competitions, List members, boolean editable, TeamMembersFragment fragment) {
        super(null, fragment);
        this.members = members;
        this.editable = editable;

        this.items = new ArrayList();
        for (CompetitionRole role : (List<CompetitionRole>) competitions) {
            // Each role adds exactly getMaxMember cells, so a role with max 0 adds none, and
            // members beyond a role's maximum never appear.
            for (int i = 0; i < role.getMaxMember(); i++) {
                TeamRole teamRole = role.getRole();
                // A fresh iterator per slot restarts the scan from the first member each time.
                Iterator teamMemberIterator = this.members.iterator();

                // slot i of a role takes the i-th member holding that role
                int j = 0;
                TeamMember teamMember;
                while (true) {
                    if (!teamMemberIterator.hasNext()) {
                        // The reset to null is needed: otherwise teamMember would keep the last
                        // member scanned, even one with another role, and that member would fill
                        // the slot.
                        teamMember = null;
                        break;
                    }

                    teamMember = (TeamMember) teamMemberIterator.next();
                    // Roles are matched by id, not by identity, so separate objects with the same
                    // id match.
                    if (teamRole.getId() != teamMember.getRole().getId()) {
                        continue;
                    }

                    // j counts matches skipped so far. For slot 1, the first match raises j to 1
                    // and the second match breaks.
                    if (i == j) {
                        break;
                    }

                    ++j;
                }

                if (teamMember != null) {
                    this.items.add(teamMember);
                } else {
                    this.items.add(role.getRole());
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.view_team_member, parent, false);
        TeamMemberViewHolder holder = new TeamMemberViewHolder(view, listener);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TeamMemberViewHolder holder = (TeamMemberViewHolder) viewHolder;
        final Object item = items.get(position);
        if (item instanceof TeamMember) {
            final TeamMember member = (TeamMember) item;
            // Holders are reused between members and placeholders, so each branch sets every
            // listener, visibility and alpha the other branch changes.
            holder.itemView.setOnClickListener(new ClickListener(4, holder, member));
            holder.actionContainer.setVisibility(View.VISIBLE);
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.addText.setVisibility(View.GONE);

            float alpha;
            RequestBuilder requestBuilder = Glide.with(holder.itemView.getContext())
                    .load(member.getUser().getAvatar());

            E2.g_2 options = E2.g_2.w()
                    .k(R.drawable.bg_empty)
                    .f(R.drawable.bg_avatar)
                    .d(o2.j.d);

            ViewInflater.applyOptions(requestBuilder, options).into(holder.avatar);

            // An invitation status id of 1 takes precedence over incomplete biodata. Only members
            // passing both checks get the verified icon and full opacity; the other two cases dim
            // the avatar to 0.5.
            if (1 == member.getInvitationStatus().getId()) {
                holder.statusIcon.setImageResource(R.drawable.ic_new_team_member_rejected);
                alpha = 0.5f;
            } else if (!member.isBiodataCompleted()) {
                holder.statusIcon.setImageResource(R.drawable.ic_new_team_member_not_verified);
                alpha = 0.5f;
            } else {
                holder.statusIcon.setImageResource(R.drawable.ic_new_team_member_verified);
                alpha = 1.0f;
            }

            holder.avatar.setAlpha(alpha);

            String name = member.getUser().getName();
            holder.nameText.setText(name);

            String role = member.getRole().getName();
            holder.roleText.setText(role);
        } else if (item instanceof TeamRole) {
            TeamRole role = (TeamRole) item;
            if (this.editable) {
                holder.itemView.setOnClickListener(new ClickListener(5, holder, role));
            } else {
                // Clearing the listener keeps a reused holder from carrying an earlier member's
                // click handler onto a read-only placeholder.
                holder.itemView.setOnClickListener((View.OnClickListener) null);
            }

            int avatar = this.editable ? R.drawable.bg_avatar : R.drawable.bg_empty;
            // Cancelling Glide's load for this view stops an earlier member's avatar request from
            // landing on top of the placeholder drawable.
            Glide.with(holder.itemView.getContext()).clear(holder.avatar);
            holder.avatar.setImageResource(avatar);
            holder.avatar.setAlpha(1.0f);
            holder.actionContainer.setVisibility(View.GONE);
            holder.statusIcon.setVisibility(View.GONE);
            holder.addText.setVisibility(View.VISIBLE);

            String add = role.getName();
            // Read-only placeholders show only the role name; editable ones read, for example,
            // "Add Coach" for a role named "Coach".
            if (this.editable) {
                add = BracketFormatter.concat("Add ", add);
            }

            holder.addText.setText(add);
        }
    }

}
