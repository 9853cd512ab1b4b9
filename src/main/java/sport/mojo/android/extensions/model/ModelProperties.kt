package sport.mojo.android.extensions.model

import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.LiteKidCourseMemberDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.LiteUserCourseMemberDto
import sport.mojo.android.api.model.LiteUserDto
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.api.model.UserDto

// The get*() extensions of this package in property form, as part of the app reads them.

val Grade.maxAge: Int get() = getMaxAge()
val Grade.minAge: Int get() = getMinAge()
val Grade.recommendedPracticeLengthMinutes: Long get() = getRecommendedPracticeLengthMinutes()
val KidCourseMemberDto.fullName: String get() = getFullName()
val KidCourseMemberDto.initials: String get() = getInitials()
val KidDto.firstNameLastInitial: String get() = getFirstNameLastInitial()
val KidDto.fullName: String get() = getFullName()
val KidDto.initials: String get() = getInitials()
val LiteKidCourseMemberDto.firstNameLastInitial: String get() = getFirstNameLastInitial()
val LiteKidCourseMemberDto.fullName: String get() = getFullName()
val LiteKidCourseMemberDto.initials: String get() = getInitials()
val LiteKidDto.firstNameLastInitial: String get() = getFirstNameLastInitial()
val LiteKidDto.fullName: String get() = getFullName()
val LiteKidDto.initials: String get() = getInitials()
val LiteUserCourseMemberDto.firstNameLastInitial: String get() = getFirstNameLastInitial()
val LiteUserCourseMemberDto.fullName: String get() = getFullName()
val LiteUserCourseMemberDto.initials: String get() = getInitials()
val LiteUserDto.firstNameLastInitial: String get() = getFirstNameLastInitial()
val LiteUserDto.fullName: String get() = getFullName()
val LiteUserDto.initials: String get() = getInitials()
val UserAccountDto.fullName: String get() = getFullName()
val UserAccountDto.initials: String get() = getInitials()
val UserCourseMemberDto.fullName: String get() = getFullName()
val UserCourseMemberDto.initials: String get() = getInitials()
val UserDto.fullName: String get() = getFullName()
val UserDto.initials: String get() = getInitials()
