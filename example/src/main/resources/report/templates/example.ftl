<html>
<head><meta charset="UTF-8"/></head>
<body>
<h1>${title}</h1>
<p>Owner: ${owner}</p>
</body>
</html>
