/*
 * Each static method wraps one ApiServices endpoint. It builds the Retrofit Call, enqueues it at
 * once and returns it, so the request is already under way when the caller receives the Call.
 * Replies arrive through ApiCallback, whose onSuccess and onError are mapped onto one of the
 * caller's callback shapes: DataCallback, CommentCallback or TeamMessageCallback.
 * verificationStatus alone uses a plain Retrofit Callback and a VerificationCallback. The methods
 * share no state and need no call order, and no method here reads the string constants.
 */
package dbl.play.model.team;

import app.api.ApiCallback;
import app.api.ApiServices;

import multipart.FieldBody;
import okhttp3.MultipartBody;

import callback.CommentCallback;
import callback.DataCallback;
import callback.TeamMessageCallback;
import callback.VerificationCallback;

import app.api.ApiErrors;

import dbl.play.domain.team.SchoolSubject;
import dbl.play.model.APIResponse;

import util.CollectionUtils;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamRepositoryLegacy {

	/**
	 * Each constant's value, not its name, is the key text, and changing a value changes it for
	 * every user of the constant at once.
	 */
	public static final String SEASON_ID = "season_id";

	public static final String SCHOOL_ID = "school_id";

	public static final String COMPETITION_ID = "competition_id";

	public static final String TEAM_ROLE_ID = "team_role_id";

	/**
	 * In the MEMBER_* group, names and values do not always match: MEMBER_FORMAL_PHOTO is photo,
	 * MEMBER_SHOE_SIZE is shoes_size and MEMBER_EMPLOYMENT_STATUS is teacher_employment_status_id,
	 * so check the value before relying on a name.
	 */
	public static final String MEMBER_MOTHER_INSTAGRAM = "mother_instagram";

	public static final String MEMBER_FATHER_INSTAGRAM = "father_instagram";

	public static final String MEMBER_MOTHER_PHONE = "mother_phone";

	public static final String MEMBER_FATHER_PHONE = "father_phone";

	public static final String MEMBER_INSTAGRAM_FOLLOWERS = "instagram_followers";

	public static final String MEMBER_TIKTOK_FOLLOWERS = "tiktok_followers";

	public static final String MEMBER_HEIGHT = "height";

	public static final String MEMBER_WEIGHT = "weight";

	public static final String MEMBER_NON_ACADEMIC_ROLE_DESCRIPTION =
			"teacher_non_academic_role_description";

	public static final String MEMBER_NON_ACADEMIC_ROLE = "teacher_non_academic_role";

	public static final String MEMBER_YEAR_OF_SCHOOL_ENTRY = "year_of_school_entry";

	public static final String MEMBER_EMPLOYMENT_STATUS = "teacher_employment_status_id";

	public static final String MEMBER_DAPODIK = "teacher_dapodik_attachment";

	public static final String MEMBER_SCHOOL_SUBJECT = "school_subject_id";

	public static final String MEMBER_GRADE_ID = "grade_id";

	public static final String MEMBER_NISN = "nisn";

	public static final String MEMBER_STTB_YEAR = "sttb_year";

	public static final String MEMBER_JERSEY_NUMBER = "jersey_number";

	public static final String MEMBER_MOTHER_NAME = "mother_name";

	public static final String MEMBER_FATHER_NAME = "father_name";

	public static final String MEMBER_PLAYER_POSITION_ID = "player_position_id";

	public static final String MEMBER_REPORT_CARD_COVER = "report_card_cover";

	public static final String MEMBER_SHIRT_SIZE = "tshirt_size";

	public static final String MEMBER_SHOE_SIZE = "shoes_size";

	public static final String MEMBER_SHUN = "shun";

	public static final String MEMBER_LINE = "line_username";

	public static final String MEMBER_INSTAGRAM = "instagram_username";

	public static final String MEMBER_TIKTOK = "tiktok_username";

	public static final String MEMBER_STUDENT_CARD = "student_card";

	public static final String MEMBER_REPORT_CARD = "report_card";

	/**
	 * The value here is spelled raport_identity, while MEMBER_REPORT_CARD is report_card, so keep
	 * each spelling exactly as written.
	 */
	public static final String MEMBER_RAPORT_IDENTITY = "raport_identity";

	public static final String MEMBER_BIRTH_CERTIFICATE = "birth_certificate";

	public static final String MEMBER_ASSIGNMENT_LETTER = "assignment_letter";

	public static final String MEMBER_ID_CARD = "id_card";

	public static final String MEMBER_LICENSE_PHOTO = "license_photo";

	public static final String MEMBER_LICENSE = "license";

	public static final String MEMBER_FORMAL_PHOTO = "photo";

	public static final String MEMBER_NISN_KEMENDIKNAS = "nisn_kemendiknas";

	public static final String MEMBER_NIK = "nik";

	public static final String MEMBER_ESSAY = "essay";

	public static final String MEMBER_ADDRESS = "address";

	/**
	 * Keys from here on have no MEMBER_ prefix, yet LOGO and JERSEY still carry team_ in their
	 * values, and LEADER is team_leader.
	 */
	public static final String INVITATION = "invitation";

	public static final String TEAM_ROLE = "team_role";

	public static final String RECOMMENDATION_LETTER = "recommendation_letter";

	public static final String TEAM = "team";

	public static final String LOGO = "team_logo";

	public static final String JERSEY = "team_jersey";

	public static final String NAME = "name";

	public static final String MEMBERS = "members";

	public static final String LEADER = "team_leader";

	public static final String RECEIPT = "receipt";

	public static final String VERIFICATION_SCHEDULE = "verification_schedule";

	public static final String LOCKED = "locked";

	/**
	 * A list that CollectionUtils.isEmpty rejects goes to onFailure with the server message. Because
	 * of this check, onSuccess only gets lists that passed it.
	 */
	public static Call invitations(final DataCallback callback) {
		// Every method below repeats this build, enqueue and return pattern, and cancel() on the
		// returned Call is the only way this class offers to stop a request.
		Call<APIResponse<List<TeamInvitation>>> call = ApiServices.getApiService().getInvitations();
		call.enqueue(new ApiCallback<APIResponse<List<TeamInvitation>>>() {
			@Override
			public void onSuccess(APIResponse<List<TeamInvitation>> response, int responseCode) {
				if (!CollectionUtils.isEmpty(response.getData())) {
					callback.onSuccess(response.getData());
				} else callback.onFailure(response.getMessage());
			}

			@Override
			public void onError(String message) {
				// Whatever ApiCallback reports as an error reaches onError with its message
				// unchanged, while onFailure above only covers a list that CollectionUtils.isEmpty
				// rejects.
				callback.onError(message);
			}
		});
		return call;
	}

	/**
	 * Unlike the other methods, this one uses a plain Retrofit Callback. A non-2xx status and a
	 * 2xx with an empty body both end in callback.onDataError, with an error built from the
	 * response.
	 */
	public static Call verificationStatus(int teamId, final VerificationCallback callback) {
		Call<TeamVerification> call = ApiServices.getApiService().getTeamVerificationMessage(teamId);
		call.enqueue(new Callback<TeamVerification>() {
			@Override
			public void onResponse(Call<TeamVerification> call, Response<TeamVerification> response) {
				// A successful status with a null body counts as failure, so onData never
				// receives null.
				if (response.isSuccessful() && response.body() != null) {
					callback.onData(response.body());
				} else {
					// This branch also runs for a 2xx reply whose body is null, so ApiErrors.parse
					// can be handed a successful response, not only an error one.
					APIResponse cause = ApiErrors.parse(response);
					callback.onDataError(cause);
				}
			}

			@Override
			public void onFailure(Call<TeamVerification> call, Throwable t) {
				// Timeouts and interrupted connections get a friendlier message
				String errorMessage = t.getMessage();
				// SocketTimeoutException is a subclass of InterruptedIOException, so this check
				// must stay first, because in the other order a timeout would get the
				// interrupted-connection message.
				if (t instanceof SocketTimeoutException || t instanceof TimeoutException) {
					errorMessage = "Whoops, server is busy, please try again.";
				} else if (t instanceof InterruptedIOException) {
					errorMessage = "Whoops, the connection is interrupted, please check your internet service.";
				}
				// Any other Throwable keeps its own getMessage(), which may be null, and every
				// failure built here has a null data slot.
				APIResponse<Object> cause = new APIResponse<>(null, errorMessage);
				callback.onDataError(cause);
			}
		});
		return call;
	}

	/**
	 * There is no emptiness check here: getData() goes to onSuccess as it is, so this method never
	 * calls onFailure, and detail and idCard behave the same way.
	 */
	public static Call memberDetail(int id, final DataCallback callback) {
		Call<APIResponse<TeamMember>> call = ApiServices.getApiService().getTeamMember(id);
		call.enqueue(new ApiCallback<APIResponse<TeamMember>>() {
			@Override
			public void onSuccess(APIResponse<TeamMember> response, int responseCode) {
				callback.onSuccess(response.getData());
			}

			@Override
			public void onError(String message) {
				callback.onError(message);
			}
		});
		return call;
	}

	/**
	 * onResult gets the TeamInvitation data from the response, not the message.
	 */
	public static Call invite(int teamId, int premierId, int roleId, final CommentCallback callback) {
		// The three ids are passed to createInvitation in this order, and swapping teamId and
		// premierId would still compile because all three are int.
		Call<APIResponse<TeamInvitation>> call = ApiServices.getApiService().createInvitation(teamId, premierId, roleId);
		call.enqueue(new ApiCallback<APIResponse<TeamInvitation>>() {
			@Override
			public void onSuccess(APIResponse<TeamInvitation> response, int responseCode) {
				callback.onResult(response.getData());
			}

			@Override
			public void onError(String message) {
				callback.onResultError(message);
			}
		});
		return call;
	}


	/**
	 * onResult gets the Team data from the response.
	 */
	public static Call acceptInvitation(int id, final CommentCallback callback) {
		// Accepting hands onResult a Team, while rejectInvitation hands it a message String, so
		// code that shares one CommentCallback for both must check what it receives.
		Call<APIResponse<Team>> call = ApiServices.getApiService().acceptInvitation(id);
		call.enqueue(new ApiCallback<APIResponse<Team>>() {
			@Override
			public void onSuccess(APIResponse<Team> response, int responseCode) {
				callback.onResult(response.getData());
			}

			@Override
			public void onError(String message) {
				callback.onResultError(message);
			}
		});
		return call;
	}

	/**
	 * Message-only endpoint: onComplete forwards the server message, because there is no data to
	 * return.
	 */
	public static Call cancelInvitation(int id, final TeamMessageCallback callback) {
		// cancelInvitation, disband, leave and removeMember share this shape: success passes
		// getMessage() to onComplete and errors go to onCompleteError.
		Call<APIResponse> call = ApiServices.getApiService().cancelInvitation(id);
		call.enqueue(new ApiCallback<APIResponse>() {
			@Override
			public void onSuccess(APIResponse response, int responseCode) {
				callback.onComplete(response.getMessage());
			}

			@Override
			public void onError(String message) {
				callback.onCompleteError(message);
			}
		});
		return call;
	}

	/**
	 * The password is passed to disbandTeam along with the team id, and as in leave, onComplete
	 * receives the server message while onCompleteError receives the error text.
	 */
	public static Call disband(int teamId, String password, final TeamMessageCallback callback) {
		Call<APIResponse> call = ApiServices.getApiService().disbandTeam(teamId, password);
		call.enqueue(new ApiCallback<APIResponse>() {
			@Override
			public void onSuccess(APIResponse response, int responseCode) {
				callback.onComplete(response.getMessage());
			}

			@Override
			public void onError(String message) {
				callback.onCompleteError(message);
			}
		});
		return call;
	}

	/**
	 * Message-only endpoint: onComplete forwards the server message.
	 */
	public static Call leave(int teamId, final TeamMessageCallback callback) {
		Call<APIResponse> call = ApiServices.getApiService().leaveTeam(teamId);
		call.enqueue(new ApiCallback<APIResponse>() {
			@Override
			public void onSuccess(APIResponse response, int responseCode) {
				callback.onComplete(response.getMessage());
			}

			@Override
			public void onError(String message) {
				callback.onCompleteError(message);
			}
		});
		return call;
	}

	/**
	 * This callback is a TeamMessageCallback, yet onComplete receives the TeamVerification data
	 * rather than the message.
	 */
	public static Call lock(int teamId, final TeamMessageCallback callback) {
		Call<APIResponse<TeamVerification>> call = ApiServices.getApiService().lockTeam(teamId);
		call.enqueue(new ApiCallback<APIResponse<TeamVerification>>() {
			@Override
			public void onSuccess(APIResponse<TeamVerification> response, int responseCode) {
				callback.onComplete(response.getData());
			}

			@Override
			public void onError(String message) {
				callback.onCompleteError(message);
			}
		});
		return call;
	}

	/**
	 * Message-only endpoint: onComplete forwards the server message.
	 */
	public static Call removeMember(int id, final TeamMessageCallback callback) {
		Call<APIResponse> call = ApiServices.getApiService().removeTeamMember(id);
		call.enqueue(new ApiCallback<APIResponse>() {
			@Override
			public void onSuccess(APIResponse response, int responseCode) {
				callback.onComplete(response.getMessage());
			}

			@Override
			public void onError(String message) {
				callback.onCompleteError(message);
			}
		});
		return call;
	}

	/**
	 * The raw APIResponse type carries no data, so onResult gets the String from getMessage()
	 * here, unlike invite and acceptInvitation, which pass getData().
	 */
	public static Call rejectInvitation(int id, final CommentCallback callback) {
		Call<APIResponse> call = ApiServices.getApiService().rejectInvitation(id);
		call.enqueue(new ApiCallback<APIResponse>() {
			@Override
			public void onSuccess(APIResponse response, int responseCode) {
				callback.onResult(response.getMessage());
			}

			@Override
			public void onError(String message) {
				callback.onResultError(message);
			}
		});
		return call;
	}

	/**
	 * The id card reply is read as a Team, the same type detail returns, and getData() is
	 * forwarded without any check.
	 */
	public static Call idCard(int id, final DataCallback callback) {
		Call<APIResponse<Team>> call = ApiServices.getApiService().getTeamIdCard(id);
		call.enqueue(new ApiCallback<APIResponse<Team>>() {
			@Override
			public void onSuccess(APIResponse<Team> response, int responseCode) {
				callback.onSuccess(response.getData());
			}

			@Override
			public void onError(String message) {
				callback.onError(message);
			}
		});
		return call;
	}

	/**
	 * The jersey is sent as a single file part; onComplete gets the TeamJersey data.
	 */
	public static Call updateJersey(int id, MultipartBody.Part jersey, final TeamMessageCallback callback) {
		Call<APIResponse<TeamJersey>> call = ApiServices.getApiService().updateTeamJersey(id, jersey);
		call.enqueue(new ApiCallback<APIResponse<TeamJersey>>() {
			@Override
			public void onSuccess(APIResponse<TeamJersey> response, int responseCode) {
				callback.onComplete(response.getData());
			}

			@Override
			public void onError(String message) {
				callback.onCompleteError(message);
			}
		});
		return call;
	}

	/**
	 * Same empty handling as invitations: an empty result goes to onFailure, not onSuccess.
	 */
	public static Call myTeams(final DataCallback callback) {
		Call<APIResponse<List<Team>>> call = ApiServices.getApiService().getTeams();
		call.enqueue(new ApiCallback<APIResponse<List<Team>>>() {
			@Override
			public void onSuccess(APIResponse<List<Team>> response, int responseCode) {
				if (!CollectionUtils.isEmpty(response.getData())) {
					callback.onSuccess(response.getData());
				} else callback.onFailure(response.getMessage());
			}

			@Override
			public void onError(String message) {
				callback.onError(message);
			}
		});
		return call;
	}

	/**
	 * An empty subject list goes to onFailure with the server message.
	 */
	public static Call schoolSubjects(final DataCallback callback) {
		Call<APIResponse<List<SchoolSubject>>> call = ApiServices.getApiService().getSchoolSubjects();
		call.enqueue(new ApiCallback<APIResponse<List<SchoolSubject>>>() {
			@Override
			public void onSuccess(APIResponse<List<SchoolSubject>> response, int responseCode) {
				if (!CollectionUtils.isEmpty(response.getData())) {
					callback.onSuccess(response.getData());
				} else callback.onFailure(response.getMessage());
			}

			@Override
			public void onError(String message) {
				callback.onError(message);
			}
		});
		return call;
	}

	/**
	 * Positions are fetched per season; an empty result goes to onFailure.
	 */
	public static Call playerPositions(int seasonId, final DataCallback callback) {
		Call<APIResponse<List<PlayerPosition>>> call = ApiServices.getApiService().getPlayerPositions(seasonId);
		call.enqueue(new ApiCallback<APIResponse<List<PlayerPosition>>>() {
			@Override
			public void onSuccess(APIResponse<List<PlayerPosition>> response, int responseCode) {
				if (!CollectionUtils.isEmpty(response.getData())) {
					callback.onSuccess(response.getData());
				} else callback.onFailure(response.getMessage());
			}

			@Override
			public void onError(String message) {
				callback.onError(message);
			}
		});
		return call;
	}

	/**
	 * competitionId is a boxed Integer and may be null, and it goes to getTeamRoles as given,
	 * while an empty role list goes to onFailure as in the other list methods.
	 */
	public static Call roles(Integer competitionId, final DataCallback callback) {
		Call<APIResponse<List<TeamRole>>> call = ApiServices.getApiService().getTeamRoles(competitionId);
		call.enqueue(new ApiCallback<APIResponse<List<TeamRole>>>() {
			@Override
			public void onSuccess(APIResponse<List<TeamRole>> response, int responseCode) {
				if (!CollectionUtils.isEmpty(response.getData())) {
					callback.onSuccess(response.getData());
				} else callback.onFailure(response.getMessage());
			}

			@Override
			public void onError(String message) {
				callback.onError(message);
			}
		});
		return call;
	}

	/**
	 * onResult receives the whole APIResponse rather than getData(), so the caller can read both
	 * the message and the created team.
	 */
	public static Call create(Map<String, FieldBody> fields, MultipartBody.Part logo, MultipartBody.Part jersey, final CommentCallback callback) {
		// The fields map is copied into a new HashMap before the call, so the service always gets
		// a HashMap whatever Map type the caller passes, and keys added or removed from the
		// caller's map afterwards do not reach this request. The logo and jersey parts go through
		// as given.
		Call<APIResponse<Team>> call = ApiServices.getApiService().createTeam(new java.util.HashMap<>(fields), logo, jersey);
		call.enqueue(new ApiCallback<APIResponse<Team>>() {
			@Override
			public void onSuccess(APIResponse<Team> response, int responseCode) {
				callback.onResult(response);
			}


			@Override
			public void onError(String message) {
				callback.onResultError(message);
			}
		});
		return call;
	}

	/**
	 * Fetches one team by id and forwards getData() to onSuccess unchecked.
	 */
	public static Call detail(int id, final DataCallback callback) {
		Call<APIResponse<Team>> call = ApiServices.getApiService().getTeam(id);
		call.enqueue(new ApiCallback<APIResponse<Team>>() {
			@Override
			public void onSuccess(APIResponse<Team> response, int responseCode) {
				callback.onSuccess(response.getData());
			}

			@Override
			public void onError(String message) {
				callback.onError(message);
			}
		});
		return call;
	}

	/**
	 * The fields map is keyed by the MEMBER_* names above, and the files list carries the document
	 * parts. onComplete gets the updated TeamMember.
	 */
	public static Call updateMemberData(int id, Map<String, FieldBody> fields, List<MultipartBody.Part> files, final TeamMessageCallback callback) {
		// Only the fields map is copied into a new HashMap, while the files list is passed on as
		// the caller's own object.
		Call<APIResponse<TeamMember>> call = ApiServices.getApiService().uploadTeamMember(id, new java.util.HashMap<>(fields), files);
		call.enqueue(new ApiCallback<APIResponse<TeamMember>>() {
			@Override
			public void onSuccess(APIResponse<TeamMember> response, int responseCode) {
				callback.onComplete(response.getData());
			}

			@Override
			public void onError(String message) {
				callback.onCompleteError(message);
			}
		});
		return call;
	}

}
