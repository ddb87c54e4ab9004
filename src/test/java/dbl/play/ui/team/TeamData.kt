package dbl.play.ui.team

import testsupport.AppServer
import testsupport.Screens

/** Signs user [id] in through the login screen that a signed-out user's academy link opens. */
fun signIn(screens: Screens, api: AppServer, id: Int) {
    api.answer("POST /oauth/token", """{"token_type":"Bearer","access_token":"t$id","refresh_token":"r"}""")
    api.answer("GET /api/user", """{"data":{"id":$id,"name":"User $id","email":"u$id@mail.example","mobile_phone":"0812",
        "gender":"male","birth_place":"Bandung","birth_date":"2008-01-01","occupation":{"id":1,"name":"Student"},
        "province":{"id":1,"name":"Jawa Barat"},"city":{"id":1,"name":"Bandung"},"school":{"id":5,"name":"SMA Satu"}}}""")
    screens.launch("https://www.sports-league.example/app/academy")
    screens.type("Enter your email", "u$id@mail.example")
    screens.type("Password", "rahasia")
    screens.click("Login")
    api.requests()
}

fun role(id: Int, name: String) = """{"id":$id,"name":"$name","color_code":"#3366ff","fields":[]}"""

private fun competitionRole(id: Int, role: String) =
    """{"id":$id,"gender":"male","max_age":18,"max_number":3,"min_age":14,"min_number":1,"team_role":$role}"""

/** A user [userId]'s place in a team; invitation status 2 is accepted, 1 pending. */
fun member(id: Int, userId: Int, name: String, role: String, status: Int = 2) = """{"id":$id,"user":{"id":$userId,"name":"$name","avatar":"a"},
    "invitation_status":{"id":$status,"name":"s"},"role":$role,"biodata_completed":true,"instagram_followers":120,"tiktok_followers":80,"qr_code":"QR$id"}"""

/** A public competition with players and coaches, paid through payment method [paymentMethod] (0: none). */
fun competition(id: Int = 3, paymentMethod: Int = 0) = """{"id":$id,"name":"DBL $id","competition_logo":"l","is_public":true,
    "is_payment_visible":true,${if (paymentMethod != 0) """"payment_method_type":{"id":$paymentMethod,"name":"m"},""" else ""}
    "competition_registration_type":{"id":1,"name":"Team"},"regulation_url":"https://rules.example/r.pdf",
    "season":{"id":1,"name":"2026"},"series":{"id":2,"name":"West Java"},"region":{"id":4,"name":"Bandung"},
    "competition_type":{"id":1,"name":"Basketball Boys","competition_roles":{"participants":[${competitionRole(1, role(1, "Player"))}],
    "officials":[${competitionRole(2, role(2, "Coach"))}]}}}"""

/** Team [id] led by user [leader], with two players (user 7 accepted, user 8 pending) and a coach. */
fun team(id: Int, name: String, leader: Int, paymentMethod: Int = 0) = """{"id":$id,"name":"$name","is_verified":false,"is_locked":false,
    "logo_path":"l","team_leader":{"id":$leader,"name":"Leader"},
    "players":[${member(11, 7, "Andi", role(1, "Player"))},${member(12, 8, "Budi", role(1, "Player"), 1)}],
    "officials":[${member(13, 9, "Cici", role(2, "Coach"))}],"competition":${competition(paymentMethod = paymentMethod)}}"""

/** The value of the text field [name] in this multipart form body. */
fun String.formField(name: String): String? =
    split("\r\n--").firstOrNull { it.contains("name=\"$name\"") }?.substringAfter("\r\n\r\n")
